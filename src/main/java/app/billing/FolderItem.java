/*
 * Mutable record of a uri and a name plus a checked flag that starts true. equals, hashCode and
 * toString cover all three fields.
 */
package app.billing;

import util.HashCodes;

public final class FolderItem {
    public final String uri;
    public final String name;
    public boolean isChecked;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderItem)) {
            return false;
        }
        FolderItem other2 = (FolderItem) other;
        if (!b5.Intrinsics.a(this.uri, other2.uri)) {
            return false;
        }
        if (!b5.Intrinsics.a(this.name, other2.name)) {
            return false;
        }
        return this.isChecked == other2.isChecked;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // uri is dereferenced directly, so a null uri makes hashCode throw.
        int hashCode = HashCodes.addHash(this.name, this.uri.hashCode() * 31, 31);
        boolean checked = this.isChecked;
        int checkedHash = 1;
        // The branch keeps 1 for a checked item and sets 0 for an unchecked one, so toggling
        // isChecked changes the hash by exactly 1 and also changes equals.
        if (!checked) {
            checkedHash = checked ? 1 : 0;
        }
        return hashCode + checkedHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FolderItem(uri=" + this.uri + ", name=" + this.name + ", isChecked=" + this.isChecked + ")";
    }

    public FolderItem(String uri, String name) {
        this.uri = uri;
        this.name = name;
        this.isChecked = true;
    }
}
