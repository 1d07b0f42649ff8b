package kr.co.mibevik.core.database.extension

import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Emits an unmanaged copy of the results on every change, or an empty list once they are invalid.
fun <T : RealmObject> RealmResults<T>.asFlow(): Flow<List<T>> {
    // The default buffer drops values when trySend cannot enqueue.
    return callbackFlow {
        val listener = RealmChangeListener<RealmResults<T>> { results ->
            if (results.isValid) {
                trySend(results.realm.copyFromRealm(results))
            } else {
                trySend(emptyList())
            }
        }

        // Registration needs the Realm's own thread with a Looper, so collection must start there.
        // A result that is already loaded emits nothing until its next change.
        addChangeListener(listener)

        // callbackFlow requires awaitClose. Removing the listener stops callbacks once the
        // collector cancels.
        awaitClose {
            removeChangeListener(listener)
        }
    }
}

// Emits an unmanaged copy of the object on every change, or null once it is invalid.
fun <T : RealmObject> T.asFlow(): Flow<T?> {
    return callbackFlow {
        val listener = RealmChangeListener<T> { realmObject ->
            if (realmObject.isValid) {
                trySend(realmObject.realm.copyFromRealm(realmObject))
            } else {
                trySend(null)
            }
        }

        addChangeListener(listener)

        awaitClose {
            removeChangeListener(listener)
        }
    }
}
