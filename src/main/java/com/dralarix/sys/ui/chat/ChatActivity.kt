/*
 * Runs a customer-service chat screen that receives messages over a WebSocket and sends them
 * through an HTTP call, keeping the conversation in the mutable list datas that backs chatAdapter.
 * onCreate starts the socket connection and a reconnect timer, then builds the views. It then
 * loads the saved conversation from MMKV. Socket callbacks and HTTP results both append to or
 * update datas on the main thread and notify the adapter by index. onDestroy writes at most the
 * last 100 messages back to MMKV as JSON. It then stops the timer and closes the socket.
 */
package com.dralarix.sys.ui.chat

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.socket.ChatSocketClient
import com.dralarix.sys.ui.chat.adapter.ChatRvAdapter
import com.dralarix.sys.ui.chat.bean.ChatMessageBean
import com.dralarix.sys.ui.chat.bean.Emojicon
import com.dralarix.sys.ui.chat.bean.Faceicon
import com.dralarix.sys.ui.chat.emoji.DisplayRules
import com.dralarix.sys.ui.chat.widget.KJChatKeyboard
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.StatusBarTextUtils
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.java_websocket.handshake.ServerHandshake

class ChatActivity: AppCompatActivity() {
    /**
     * Assigned inside the coroutine started by createClient, so it is unset until that coroutine
     * reaches the assignment; the timer task and onDestroy read it later.
     */
    lateinit var client: ChatSocketClient
    var datas: MutableList<ChatMessageBean> = mutableListOf()
    val tag = "聊天界面"
    /**
     * Built around the initial empty list; initListView may replace datas with the restored list
     * and hands that new list to the adapter through setNewData.
     */
    var chatAdapter:ChatRvAdapter= ChatRvAdapter(datas)
    private val timer = Timer()
    /**
     * Delay and period of the reconnect check, in milliseconds, so the first check runs 10 seconds
     * after start.
     */
    private val time: Long = 10000
    /**
     * Cap on how many messages onDestroy persists; older ones are dropped from the saved record.
     */
    private val savChatRecordCount = 100
    /**
     * Tapping the message list collapses the emoji panel and the soft keyboard; returning false
     * leaves the touch unconsumed so the list still scrolls.
     */
    private val onTouchListener = View.OnTouchListener { v, _ ->
        findViewById<KJChatKeyboard>(R.id.chat_msg_input_box)?.hideLayout()
        findViewById<KJChatKeyboard>(R.id.chat_msg_input_box)?.hideKeyboard(this)
        false
    }
    private val chatRecord = "chatRecord"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        createClient()
        initStatusBar()
        initView()
        initMessageInputToolBox()
        initListView()

    }

    private fun initView() {
        // The window draws under the status bar (see initStatusBar), so the title bar is pushed
        // down by the status bar height.
        findViewById<TextView>(R.id.mTvTitle)?.let { setMarginTopStatusBarHeight(it) }
        findViewById<TextView>(R.id.mTvTitle)?.text="示例仓储客服"
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvRightBtn)?.let { visibleView(it) }
        findViewById<TextView>(R.id.tvRightBtn)?.text="删除记录"
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener{
            var builder = AlertDialog.Builder(this)
            builder.setTitle("提示")
            builder.setMessage("确定要删除吗")
            // 点击否的事件
            builder.setNegativeButton("取消"
            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            // 点击是的事件
            builder.setPositiveButton("确定"
            ) { dialog, which -> deleteChatRecord() }

            // Non-cancelable, so the dialog closes only through one of its two buttons; the
            // confirm button wipes both the stored record and the list.
            builder.setCancelable(false)
            builder.show()
        }
    }

    /**
     * 初始化消息输入框工具盒
     */
    private fun initMessageInputToolBox() {
        findViewById<KJChatKeyboard>(R.id.chat_msg_input_box)?.setOnOperationListener(object :
            OnOperationListener {
            override fun send(content: String) {
                // Empty input only shows a toast; nothing is added to the list or sent.
                if (content.isEmpty()) {
                    showToast("发送内容不能为空")
                }else{
                    postChatMessage(content)
                }

            }
            // Appends the emoji's text value to the input, so an emoji is sent as part of the
            // plain content string.
            override fun selectedEmoji(emoji: Emojicon) {
                findViewById<KJChatKeyboard>(R.id.chat_msg_input_box)?.editTextBox?.append(emoji.getValue())
            }

            override fun selectedFace(content: Faceicon) {
            }

            override fun selectedFunction(index: Int) {
            }
            // Backspace from the emoji panel is delegated to DisplayRules so it acts on the edit
            // box text.
            override fun selectedBackSpace(back: Emojicon) {
                DisplayRules.backspace(findViewById<KJChatKeyboard>(R.id.chat_msg_input_box)?.editTextBox)
            }
        })
        findViewById<KJChatKeyboard>(R.id.chat_msg_input_box)?.setFaceData(ArrayList())
        findViewById<RecyclerView>(R.id.chat_listview)?.setOnTouchListener(onTouchListener)
    }

    /**
     * 发送消息
     */
    private fun postChatMessage(content: String) {
//        默认发送消息
        val element = ChatMessageBean("message", 3, 3, 1)
        // The message is shown right away, before the server answers; its state field is later set
        // to 1 or 2 by notifyNewMessageStatus.
        element.data.data.content =content
        datas.add(element)
        // The row position is captured now because the coroutine finishes later, after other
        // messages may have been appended.
        val sendIndex = datas.size - 1
        chatAdapter.notifyItemInserted(datas.size - 1)
        findViewById<RecyclerView>(R.id.chat_listview)?.scrollToPosition(datas.size - 1)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String>()
                // Falls back to "0" when no uid is stored.
                map["user_id"] = KlodUtils.getMMKVString("uid", "0")
                map.put("content",content)
                // 一。Retrofit 实例化 service 对象
                val retrofitService =
                    Retrofit2UtilsKT.homeDataSocket
                // 二。生成 Call 封装的网络请求真实  对象
                val call = retrofitService.postSocketMessage(Retrofit2UtilsKT.getHeaderMap(), map)
                // 协程 挂起函数 执行网络请求
                val bean: AboutUsBean = await(call)
                // Success needs both the outer code and the inner data.error to be "0"; any other
                // value, or an exception, marks the row failed (state 2).
                if (bean.code == "0"){
                    if (bean.data.error == "0"){
                        notifyNewMessageStatus(1,sendIndex )
                    }else{
                        showToast(bean.data.message)
                        notifyNewMessageStatus(2,sendIndex )
                    }
                }else{
                    showToast(bean.msg)
                    notifyNewMessageStatus(2,sendIndex )
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                notifyNewMessageStatus(2,sendIndex )
            }
        }
    }

    /**
     * 发送消息状态，1成功2失败
     */
    fun notifyNewMessageStatus(msgState:Int, sendIndex:Int) {
        // Guards against the list having been cleared by deleteChatRecord while the request was in
        // flight; for example, with sendIndex 5 and an empty list the update is skipped.
        if (datas.isEmpty() || sendIndex >= datas.size) {
            return
        }
        datas[sendIndex].state = msgState
        chatAdapter.notifyItemChanged(sendIndex)
    }

    private fun initListView() {
        findViewById<RecyclerView>(R.id.chat_listview)?.apply {
            val mLayoutManager = LinearLayoutManager(this@ChatActivity,
                LinearLayoutManager.VERTICAL, false)
            // Rows stack from the bottom, so a short conversation sits above the input box as in a
            // chat view.
            mLayoutManager.stackFromEnd = true
            layoutManager = mLayoutManager
            // Zero durations make status changes and inserts redraw at once instead of animating.
            itemAnimator?.changeDuration = 0
            itemAnimator?.addDuration = 0
            chatAdapter.setOnItemChildClickListener { adapter, view, position ->
            }
            adapter = chatAdapter
        }
        var mmkvString = KlodUtils.getMMKVString(chatRecord, "")
        // deleteChatRecord stores an empty string, so an empty value means there is no saved
        // conversation to restore.
        if (mmkvString.length>0){
            var chatListGson = KlodUtils.getMMKVString(chatRecord, "")
            // Replaces datas with a new list; send and receive code reads the field each time, so
            // they use the restored list from here on.
            datas= Gson().fromJson<MutableList<ChatMessageBean>>(chatListGson,object :
                TypeToken<List<ChatMessageBean?>?>() {}.type)
        }
        chatAdapter.setNewData(datas)
    }

    /**
     * 拦截back事件
     * @param keyCode Int
     * @param event KeyEvent
     * @return Boolean
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val keyboard = findViewById<KJChatKeyboard>(R.id.chat_msg_input_box)
            // Back first closes an open input panel and consumes the key; only a second press
            // reaches the default handling, which finishes the activity.
            if (keyboard!=null &&keyboard.isShow()) {
                keyboard.hideLayout()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun createClient() {
        GlobalScope.launch(Dispatchers.Main) {
            val uri: URI = URI.create(System.getProperty("dralarix.backend")?.let { it.replaceFirst("http", "ws") + "chat.example:1215" } ?: "ws://chat.example:1215")
            client = object : ChatSocketClient(uri) {
                override fun onOpen(handshakedata: ServerHandshake?) {
                }

                // Called off the main thread, so the parsed bean is handled inside runOnUiThread
                // before datas or the adapter are touched.
                override fun onMessage(message: String?) {
                    Log.e(tag,"收到消息:${message}")
                    val bean = Gson().fromJson(message, ChatMessageBean::class.java)
                    runOnUiThread(Runnable {
                        // An "open" event carries the socket's fd, which is registered through the
                        // HTTP login call; only "message" events add rows, and other events are
                        // ignored.
                        if (bean.event == "open") {
                            loginSocket(bean.data?.fd ?: "0")
                        } else if (bean.event == "message") {
                            // Incoming rows are built with different constructor arguments than
                            // those in postChatMessage, and only the content is copied from the
                            // received bean.
                            val element = ChatMessageBean("message", 3, 1, 2)
                            element.data.data.content = bean.data.data.content
                            datas.add(element)
                            chatAdapter.notifyItemInserted(datas.size - 1)
                            findViewById<RecyclerView>(R.id.chat_listview)?.scrollToPosition(datas.size - 1)
                        }
                    })
                }

                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    Log.e(tag,"关闭")
                }

                override fun onError(ex: Exception?) {
                    Log.e(tag,"连接失败+$ex")
                }
            }
            // connectBlocking waits for the handshake, so it runs on the IO dispatcher to keep the
            // main thread free.
            withContext(Dispatchers.IO) {
                //开始连接
                try {
                    client.connectBlocking()
                } catch (e: Exception) {
                    showToast("连接失败")
                }
            }
        }

        //启动定时器
        startTimer()
    }

    /**
     * socket登录
     * @param fd String
     */
    private fun loginSocket(fd:String) {
        // Binds the socket connection to the server side by posting the fd; the result is only
        // reported through a toast.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String>()
                map.put("fd",fd)
                // 一。Retrofit 实例化 service 对象
                val retrofitService =
                    Retrofit2UtilsKT.homeDataSocket
                // 二。生成 Call 封装的网络请求真实  对象
                val call = retrofitService.postSocketLogin(Retrofit2UtilsKT.getHeaderMap(), map)
                // 协程 挂起函数 执行网络请求
                val bean: AboutUsBean = await(call)
                if (bean.code == "0") {
                    if (bean.data.error == "0") {
                        showToast("登录成功")
                    } else {
                        showToast(bean.data.message)
                    }
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * 开启定时器
     */
    private fun startTimer(){
        GlobalScope.launch(Dispatchers.Main) {
            // The task runs on the Timer's own thread every 10 seconds and starts a reconnect
            // whenever the client reports closed.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // 检测ws连接状态(无连接则重连)
                    if (client.isClosed) {
                        reconnectWs()
                    }
                }
            }, time, time)
        }
    }

    private fun deleteChatRecord(){
        // Empties the stored record first so a later restore finds nothing, then clears and
        // rebinds the visible list.
        KlodUtils.saveMMKVString(chatRecord,"")
        datas.clear()
        chatAdapter.setNewData(datas)
    }

    private fun reconnectWs() {
        // reconnectBlocking waits for the new connection, so it runs on the IO dispatcher rather
        // than on the timer thread.
        GlobalScope.launch(Dispatchers.IO) {
            // 重连WS
            client.reconnectBlocking()
        }
    }

    override fun onDestroy() {
        Log.e(tag,"销毁")
        // Keeps only the newest messages: with 130 rows, subList(30, 130) saves the last 100.
        if (datas.size > savChatRecordCount){
            KlodUtils.saveMMKVString(chatRecord, Gson().toJson(datas.subList(datas.size-savChatRecordCount,datas.size)))
        }else{
            KlodUtils.saveMMKVString(chatRecord, Gson().toJson(datas))
        }

        // The catch also covers client never having been assigned, where reading a lateinit field
        // throws.
        try {
            timer?.cancel()
            client.close()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    internal fun showToast(text: String?) {
        ToastUtils.show(text)
    }

    private fun initStatusBar() {
        //设置竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            //设置竖屏显示
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Lets content draw under the status bar, which is made transparent below, while the
            // stable flag keeps the layout from jumping when system bars change.
            window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            //设置状态栏颜色
            window.statusBarColor = Color.TRANSPARENT
            //设置默认弹出键盘的模式
            window.setSoftInputMode((WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN))
        }

        StatusBarTextUtils.setImmersiveStatusBar(this, true)
    }

}
