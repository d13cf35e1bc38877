/*
 * Enumerates cache file kinds, each holding the dot-prefixed suffix that toString returns.
 */
package app.network;

public enum CacheFileType {
	JSON(".json"),
	ZIP(".zip");

	public final String extension;

	CacheFileType(String extension) {
		this.extension = extension;
	}

	@Override
	public String toString() {
		return this.extension;
	}

}
