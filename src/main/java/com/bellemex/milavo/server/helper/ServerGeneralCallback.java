package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McPhrase;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

/**
 * Callback of ServerGeneralHelper: the home phrases; the SMS requests answer through success and
 * failed.
 */
public abstract class ServerGeneralCallback extends ServerBaseCallback {
    public void setPhraseList(List<McPhrase> phraseList) {
    }
}
