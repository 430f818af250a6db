package com.dralarix.sys.socket

import org.java_websocket.client.WebSocketClient
import java.net.URI

/** WebSocket client of the customer-service chat; the screen supplies the callbacks. */
abstract class ChatSocketClient(serverUri: URI) : WebSocketClient(serverUri)
