package com.example.harry.nativeads;

import android.support.v7.app.AppCompatActivity;

/**
 * The screen that CheckStatusActivity opens after its confirmation dialog.
 */
public class ShareActivity extends AppCompatActivity {
}
