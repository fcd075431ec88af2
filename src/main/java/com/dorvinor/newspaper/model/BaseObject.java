/*
 * Common abstract parent for model objects passed through Android Parcels; it adds nothing itself.
 */
package com.dorvinor.newspaper.model;

import android.os.Parcelable;

public abstract class BaseObject implements Parcelable{
}
