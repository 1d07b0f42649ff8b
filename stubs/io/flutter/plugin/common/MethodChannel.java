// Stand-in for the Flutter embedding (io.flutter), which no registry serves; written from the app's calls.
// The Flutter engine is not rebuilt: no Dart code runs, so nothing answers on the channels.
// Keeps the handler that Dart calls would reach; invokeMethod has no Dart side to reach.
package io.flutter.plugin.common;

public class MethodChannel {
    public interface Result {
        void success(Object result);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
    }
}
