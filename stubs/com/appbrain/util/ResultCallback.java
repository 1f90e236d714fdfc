// Stand-in for the AppBrain SDK's result callback: receives the result of an asynchronous request.
package com.appbrain.util;

public interface ResultCallback {
  void onResult(Object result);
}
