// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack { }
