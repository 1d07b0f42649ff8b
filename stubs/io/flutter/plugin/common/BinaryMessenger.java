// Stand-in for the Flutter embedding (io.flutter), which no registry serves; written from the app's calls.
// The Flutter engine is not rebuilt: no Dart code runs, so nothing answers on the channels.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
