/*
 * Reports the platform name as the fixed string "forge", with no lookup at runtime.
 */
package architectury_inject_ShulkerPlus_common_a6708cd730ad466782ef36ddf4c33db1_d31142a84882473bca35b5f50d11a22d17c363463f4aa53449aa78160f6cca55shulkerplusmc1201v107devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
