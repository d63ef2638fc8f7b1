/*
 * A Handler on the given Looper that runs the Runnable carried by each UI_MESSAGE message on that
 * looper's thread, and only logs messages with any other code.
 */
package com.obsalor.wbzc_application.ossUtil;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class UIDispatcher extends Handler{
    
    public final static int UI_MESSAGE = 1;
    
    public UIDispatcher(Looper loop) {
        super(loop);
    }

    @Override
    public void handleMessage(Message msg){
        if(msg.what==UI_MESSAGE){
            Log.d("Recive","UIMessage");
            Runnable c= (Runnable) msg.obj;
            c.run();
        }else{
            Log.w("ReciveMessage",String.valueOf(msg.what));
        }
    }
}
