// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves; written from the
// app's calls. Requests run on the OkHttp client given to initialize.
// Parsers turn responses into objects; only string responses are asked for, so none is applied.
package com.androidnetworking.interfaces;

public interface Parser {
    interface Factory {
    }
}
