/*
 * Immutable value holding a country flag number, a code and a name. equals, hashCode and toString
 * are built from all three fields, so two instances with the same values compare equal and hash
 * alike.
 */
package app.billing;

import util.HashCodes;

public final class AppLanguage {
    public final int countryFlag;
    public final String countryCode;
    public final String countryName;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLanguage)) {
            return false;
        }
        AppLanguage appLanguage = (AppLanguage) obj;
        if (this.countryFlag != appLanguage.countryFlag) {
            return false;
        }
        if (!b5.S_2.a(this.countryCode, appLanguage.countryCode)) {
            return false;
        }
        return b5.S_2.a(this.countryName, appLanguage.countryName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // countryName is dereferenced directly here, so hashCode throws NullPointerException when
        // it is null. equals instead passes it to b5.S_2.a.
        return this.countryName.hashCode() + HashCodes.addHash(this.countryCode, Integer.hashCode(this.countryFlag) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AppLanguage(countryFlag=" + this.countryFlag + ", countryCode=" + this.countryCode + ", countryName=" + this.countryName + ")";
    }

    public AppLanguage(int countryFlag, String countryCode, String countryName) {
        this.countryFlag = countryFlag;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }
}
