package com.melviza.zhao.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the reader's AppCompat screens. */
public class SmediaAppCompatActivity extends AppCompatActivity {
}
