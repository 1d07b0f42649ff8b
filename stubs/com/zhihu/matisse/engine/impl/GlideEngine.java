// Stand-in for Matisse (com.zhihu.matisse), which no registry serves; written from the app's calls.
// The picker that it hands on to (the system's) loads its own thumbnails, so the engine loads none.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
