// Stand-in for Fast Android Networking's Jackson parser (com.jacksonandroidnetworking), which no
// registry serves; written from the app's calls. The app asks only for string responses, which no
// parser touches.
package com.jacksonandroidnetworking;

import com.androidnetworking.interfaces.Parser;

public class JacksonParserFactory implements Parser.Factory {
}
