/*
 * RoboGuice activity base whose only addition is locking phones, but not tablets, to portrait when
 * created.
 */
package com.sylavel.app;

import android.os.Bundle;

import roboguice.activity.RoboActivity;

public class BaseActivity extends RoboActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        BaseApplicationHelper.forcePortraitOnPhones(this);
    }
}
