// Stand-in for Minecraft's Util.
package net.minecraft;

public class Util {
	public static boolean m_288217_(String string) {
		return string == null || string.isBlank();
	}
}
