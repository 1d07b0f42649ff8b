// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves; written from the
// app's calls. Requests run on the OkHttp client given to initialize.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
