// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.persistence;

import java.io.Serializable;

public final class PersistentDataType<T, Z> implements Serializable {
	public static final PersistentDataType<String, String> STRING = new PersistentDataType<>(String.class);
	public static final PersistentDataType<byte[], byte[]> BYTE_ARRAY = new PersistentDataType<>(byte[].class);

	private final Class<Z> complexType;

	private PersistentDataType(Class<Z> complexType) {
		this.complexType = complexType;
	}

	public Class<Z> getComplexType() {
		return complexType;
	}
}
