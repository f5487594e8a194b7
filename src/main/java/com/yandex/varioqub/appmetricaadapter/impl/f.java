/*
 * Stub implementation of d in which every method ignores its arguments and only writes the same
 * debug message under the AppMetricaStub tag.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import android.content.Context;
import android.util.Log;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.LinkedHashMap;

public final class f implements d {
  private static final String ERROR_MESSAGE =
      "Something went wrong. AppMetrica not found. Please check your dependencies";
  private static final String TAG = "AppMetricaStub";

  @Override
  public final void a(Context context, String apiKey) {
    Log.d(TAG, ERROR_MESSAGE);
  }

  @Override
  public final void b(LinkedHashMap configParams) {
    Log.d(TAG, ERROR_MESSAGE);
  }

  @Override
  public final void c(
      Context context, AdapterIdentifiersCallback callback) {
    // The callback passed in is not invoked here.
    Log.d(TAG, ERROR_MESSAGE);
  }

  @Override
  public final void a(
      Context context, AdapterIdentifiersCallback callback) {
    // As in c, the given callback is not invoked.
    Log.d(TAG, ERROR_MESSAGE);
  }

  @Override
  public final void a(byte[] events) {
    Log.d(TAG, ERROR_MESSAGE);
  }
}
