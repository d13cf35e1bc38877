/* Stand-in for DataStore internals (androidx.datastore is not on the class path) under their R8 names, with only the members that app/datastore files name. DataStore is not rebuilt: nothing in the app creates a store. */
package app.datastore

object ListProcessor

class StoreAccess
