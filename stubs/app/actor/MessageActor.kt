/* Stand-in for DataStore internals (androidx.datastore is not on the class path) under their R8 names, with only the members that app/datastore files name. DataStore is not rebuilt: nothing in the app creates a store. */
package app.actor

class MessageActor {
    @JvmField var remainingMessages: Any? = null
    @JvmField var scope: Any? = null
    @JvmField var consumeMessage: Any? = null
    @JvmField var messageQueue: Any? = null
}
