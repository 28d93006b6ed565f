package com.example.harry.nativeads.utils;

import android.content.Context;

/**
 * Made with the activity that shows the messages.
 */
public class AlertMessages {

    Context context;

    public AlertMessages(Context context) {
        this.context = context;
    }
}
