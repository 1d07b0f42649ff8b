package io.realm.exceptions;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls.
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
