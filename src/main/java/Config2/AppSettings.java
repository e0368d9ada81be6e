/*
 * Holds one process-wide set of app flags, user and device identifiers, an A/B group and several
 * payment deep links. They are loaded from a preferences store named "config", built through
 * PrefsBuilder, and every setter writes back synchronously with commit(). init must run before the
 * instance is useful, because the fields start unset and most setters skip storage while
 * preferences is null. Static helpers read the Wi-Fi or Ethernet MAC address, falling back from
 * WifiManager to the sysfs file to NetworkInterface. From that address, the package name and
 * ANDROID_ID they derive a device id, which initUId stores once.
 */
package Config2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.zaldelix.controller.save.PrefsBuilder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class AppSettings {
    private static final String KEY_SHOW_PRIVACY_POLICY = "show_privacy_policy";
    private static final String KEY_PRIVACY_CHECK = "privacy_check";
    private static final String KEY_PUSH_CHECKED = "push_checked";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_SHOW_GUIDE = "show_guide";
    private static final String KEY_SHOW_PHONE_DIALOG = "show_phone_dialog";
    private static final String KEY_SHOW_IMEI = "show_imei";
    private static final String KEY_LIGHT_ON = "light_on";
    private static final String KEY_LIGHT_FLASH = "light_flash";
    private static final String KEY_GUIDE_URL_1 = "guide_url_1";
    private static final String KEY_GUIDE_URL_2 = "guide_url_2";
    private static final String KEY_GUIDE_URL_3 = "guide_url_3";
    private static final String KEY_U_ID = "u_id";
    private static final String KEY_PAY_URL = "pay_url";
    private static final String KEY_PAY_URL_A = "pay_url_a";
    private static final String KEY_PAY_URL_A_NATURE = "pay_url_a_nature";
    private static final String KEY_PAY_URL_B = "pay_url_b";
    private static final String KEY_PAY_URL_B_NATURE = "pay_url_b_nature";
    private static final String KEY_SAVE_TIME = "save_time";
    private static final String KEY_SAVE_TIMES = "save_times";
    private static final String KEY_SHOW_NEW = "show_new";
    private static final String KEY_SHOW_PAY_GUIDE = "show_pay_guide";
    private static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";
    private static final String PAY_URL_URL = "https://pay.example";
    private boolean showPrivacyPolicy;
    private boolean showPhoneDialog;
    private boolean ascribe = false;
    private boolean showImei = true;
    private boolean showGuide;
    private boolean showPayGuide;
    private boolean lightFlash = true;
    private boolean vip = false;
    /**
     * True when init ran on the same date key that was stored as "firstDay" on the first launch; a
     * fresh install also gets true.
     */
    private boolean firstDay = false;
    private int userId;
    private String uId;
    private String oaid;
    private String guideUrl1;
    private String guideUrl2;
    private String guideUrl3;
    private String group;
    private String payUrlA;
    private String payUrlB;
    private String payUrlANature;
    private String payUrlBNature;
    private String payUrl;
    /**
     * Computed once per init call, not at each use.
     */
    private String todayKey;
    /**
     * Number of incrementSaveTimes calls counted under todayKey. init restores it only when the
     * stored save_time equals todayKey, so on a new date it starts again at 0.
     */
    private int saveTimes = 0;
    private SharedPreferences preferences;
    /**
     * Created eagerly. Until init runs nothing is stored: some setters change only the field in
     * memory, the others do nothing or throw.
     */
    private static final AppSettings INSTANCE = new AppSettings();
    private Context appContext;

    private String buildDateKey() {
        Calendar calendar = Calendar.getInstance();

        StringBuilder sb = new StringBuilder();
        // MONTH is zero-based and month and day are padded to two digits, so the 5th of March gives
        // the year followed by "0205". The key is only compared for equality with stored keys,
        // never parsed.
        sb.append(calendar.get(Calendar.YEAR)).append(String.format(Locale.US, "%02d%02d", calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        return sb.toString();
    }

    /**
     * Returns 32 hex characters either way. With a real MAC the id is stable for this device and
     * package; without one, each call yields a new value.
     */
    public static String getDeviceId(Context context) {
        String macAddress = getMacAddress(context);
        if (macAddress == null || macAddress.isEmpty() || macAddress.equals(DEFAULT_MAC_ADDRESS)) {
            // Both the default 02:00:00:00:00:00 and an empty address land here, because
            // getMacAddress substitutes the default when nothing was found.
            return UUID.randomUUID().toString().replaceAll("-", "");
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = new StringBuilder()
                .append(macAddress)
                .append(context.getPackageName())
                .append(androidId)
                .toString();
        // nameUUIDFromBytes hashes the concatenation into a name-based UUID, so the same MAC,
        // package and ANDROID_ID always give the same string. getBytes uses the platform default
        // charset.
        String uId = UUID.nameUUIDFromBytes(source.getBytes()).toString().replace("-", "");
        return uId;
    }

    /**
     * May return null or an empty string. getMacAddress treats both as "not found" and moves on to
     * the Ethernet lookup.
     */
    public static String getWifiMacAddress(Context context) {
        String mac = null;
        WifiInfo info = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        if (info != null) {
            mac = info.getMacAddress();
        }
        if (null == mac || mac.isEmpty()) {

            // Second source, tried only when WifiInfo gave nothing. readFirstLine yields "" when
            // the file can't be read and null when it is empty.
            mac = readFirstLine("/sys/class/net/wlan0/address");
            if (null == mac || mac.isEmpty()) {
                try {
                    List<NetworkInterface> all = Collections
                            .list(NetworkInterface.getNetworkInterfaces());
                    // Only the interface named wlan0 is used; when none exists, mac keeps the
                    // sysfs result.
                    for (NetworkInterface nif : all) {
                        if (!nif.getName().equals("wlan0"))
                            continue;
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {
                            // An interface without a hardware address ends the lookup with "", not
                            // null.
                            return "";
                        }

                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {
                            // %02X on a byte adds 256 to negative values, so byte -1 becomes "FF".
                            // Six bytes give "AA:BB:CC:DD:EE:FF:" before the trailing colon is
                            // removed.
                            res1.append(String.format("%02X:", b));
                        }

                        res1.deleteCharAt(res1.length() - 1);
                        mac = res1.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return mac;
    }

    /**
     * Returns "" if opening or reading throws and null if the file has no lines. The reader is
     * closed in every case it was opened.
     */
    private static String readFirstLine(final String path) {
        String line = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path), 256);
            line = reader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * The sysfs value is kept only when no eth0 interface is listed; a listed eth0 overwrites it.
     */
    public static String getEthernetMacAddress() {
        String mac = readFirstLine("/sys/class/net/eth0/address");
        try {
            List<NetworkInterface> all = Collections
                    .list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equals("eth0"))
                    continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                res1.deleteCharAt(res1.length() - 1);
                mac = res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Tries Wi-Fi first, then Ethernet, then the fixed default, so the result is never null.
     * Lower-casing makes "0A:1B:..." from NetworkInterface match the lower-case form sysfs usually
     * gives.
     */
    public static String getMacAddress(Context context) {
        String ret = getWifiMacAddress(context);
        if (null == ret || ret.isEmpty()) {
            ret = getEthernetMacAddress();
        }
        if (null == ret || ret.isEmpty()) {
            ret = DEFAULT_MAC_ADDRESS;
        }
        return ret.toLowerCase();
    }

    @SuppressLint("ApplySharedPref")
    public void setPayUrlBNature(String payUrlBNature) {
        if (preferences == null) return;
        if (TextUtils.isEmpty(payUrlBNature)) return;
        if (payUrlBNature.startsWith("http")) {
            payUrlBNature = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrlBNature);
        }
        this.payUrlBNature = payUrlBNature;
        preferences
                .edit()
                .putString(KEY_PAY_URL_B_NATURE, payUrlBNature)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public void togglePrivacyChecked() {
        if (preferences == null) return;

        preferences
                .edit()
                .putBoolean(KEY_PRIVACY_CHECK, !isPrivacyChecked())
                .commit();
    }


    @SuppressLint("ApplySharedPref")
    public void togglePushChecked() {
        if (preferences == null) return;

        preferences
                .edit()
                .putBoolean(KEY_PUSH_CHECKED, !isPushChecked())
                .commit();
    }


    @SuppressLint("ApplySharedPref")
    public void setShowPhoneDialog(boolean showPhoneDialog) {
        this.showPhoneDialog = showPhoneDialog;
        if (preferences == null) return;

        preferences
                .edit()
                .putBoolean(KEY_SHOW_PHONE_DIALOG, showPhoneDialog)
                .commit();
    }


    @SuppressLint("ApplySharedPref")
    public void initUId(Context context) {
        if (TextUtils.isEmpty(uId)) {
            uId = getDeviceId(context);
            if (preferences == null) return;
            preferences
                    .edit()
                    .putString(KEY_U_ID, uId)
                    .commit();
        }
    }

    /**
     * Same order as setShowPhoneDialog: memory first, storage only after init.
     */
    @SuppressLint("ApplySharedPref")
    public void setUserId(int userId) {
        this.userId = userId;
        if (preferences == null) return;
        preferences
                .edit()
                .putInt(KEY_USER_ID, userId)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public void toggleLightOn() {
        if (preferences == null) return;
        preferences
                .edit()
                .putBoolean(KEY_LIGHT_ON, !isLightOn())
                .commit();
    }


    @SuppressLint("ApplySharedPref")
    public void setOaid(String oaid) {
        this.oaid = oaid;
        if (preferences == null) return;
        preferences
                .edit()
                .putString(KEY_OAID, oaid)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public void hideImei() {
        // preferences is used without a null check, so this throws before init.
        showImei = false;
        preferences
                .edit()
                .putBoolean(KEY_SHOW_IMEI, false)
                .commit();
    }

    /**
     * isOld selects the URL of the user's own group; otherwise the other group's is used. For
     * example, group "A" gives payUrlA when isOld and payUrlB when not. Any group other than "A"
     * counts as B.
     */
    public Intent buildPayIntent(boolean isOld) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("orderEntrance", "1");
        if (isOld) {
            String payUrl = "A".equals(getGroup()) ? AppSettings.this.getPayUrlA() : AppSettings.this.getPayUrlB();
            Uri uri = Uri.parse(payUrl);
            intent.setData(uri);
        } else {
            String payUrl = "A".equals(getGroup()) ? AppSettings.this.getPayUrlB() : AppSettings.this.getPayUrlA();
            Uri uri = Uri.parse(payUrl);
            intent.setData(uri);
        }

        return intent;
    }

    @SuppressLint("ApplySharedPref")
    public void setPayUrl(String payUrl) {
        if (preferences == null) return;
        if (TextUtils.isEmpty(payUrl)) return;
        if (payUrl.startsWith("http")) {
            payUrl = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrl);
        }
        this.payUrl = payUrl;
        preferences
                .edit()
                .putString(KEY_PAY_URL, payUrl)
                .commit();
    }

    public int getUserId() {
        return userId;
    }

    public boolean isLightOn() {
        if (preferences == null) return false;
        return preferences.getBoolean(KEY_LIGHT_ON, false);
    }

    public String getGuideUrl2() {
        return this.guideUrl2;
    }

    public String getPayUrlA() {
        return this.payUrlA;
    }

    public boolean isLightFlash() {
        if (preferences == null) return false;
        return preferences.getBoolean(KEY_LIGHT_FLASH, false);
    }

    @SuppressLint("ApplySharedPref")
    public void incrementSaveTimes() {
        saveTimes += 1;
        if (preferences == null) return;
        preferences
                .edit()
                .putString(KEY_SAVE_TIME, todayKey)
                .putInt(KEY_SAVE_TIMES, saveTimes)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setVip(boolean vip) {
        this.vip = vip;
        preferences
                .edit()
                .putBoolean("vip", vip)
                .commit();
    }


    public String getGuideUrl1() {
        return guideUrl1;
    }

    @SuppressLint("ApplySharedPref")
    public void setGuideUrl1(String guideUrl) {
        if (preferences == null) return;

        if (TextUtils.isEmpty(guideUrl)) return;

        this.guideUrl1 = guideUrl;
        preferences
                .edit()
                .putString(KEY_GUIDE_URL_1, guideUrl).commit();
    }

    /**
     * Accepts empty input, and init treats an empty stored group as missing and picks a new one on
     * the next start.
     */
    public void setGroup(String group) {
        this.group = group;
        if (preferences == null) return;
        preferences
                .edit()
                .putString("group", group)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setPayUrlANature(String payUrlANature) {

        if (preferences == null) return;

        if (TextUtils.isEmpty(payUrlANature)) return;
        if (payUrlANature.startsWith("http")) {
            payUrlANature = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrlANature);
        }
        this.payUrlANature = payUrlANature;
        preferences.edit().putString(KEY_PAY_URL_A_NATURE, payUrlANature).commit();
    }

    public boolean isShowPayGuide() {
        return showPayGuide;
    }

    public String getGuideUrl3() {
        return this.guideUrl3;
    }


    public String getGroup() {
        return this.group;
    }

    public String getPayUrlBNature() {
        return payUrlBNature;
    }


    @SuppressLint("ApplySharedPref")
    public void setGuideUrl2(String guideUrl2) {
        if (preferences == null) return;
        if (TextUtils.isEmpty(guideUrl2)) return;
        this.guideUrl2 = guideUrl2;
        preferences.edit().putString(KEY_GUIDE_URL_2, guideUrl2).commit();
    }

    @SuppressLint("ApplySharedPref")
    public void toggleLightFlash() {
        if (preferences == null) return;
        preferences
                .edit()
                .putBoolean(KEY_LIGHT_FLASH, !isLightFlash())
                .commit();
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isShowGuide() {
        return this.showGuide;
    }

    public boolean isFirstDay() {
        return this.firstDay;
    }

    @SuppressLint("ApplySharedPref")
    public void markAscribed() {
        preferences
                .edit()
                .putBoolean("ascribe", true)
                .commit();
    }

    public boolean isShowPrivacyPolicy() {
        return showPrivacyPolicy;
    }

    public boolean isPrivacyChecked() {
        if (preferences == null) return false;
        return preferences.getBoolean(KEY_PRIVACY_CHECK, false);

    }

    public String getUId() {
        return uId;
    }

    public String getPayUrlANature() {
        return payUrlANature;
    }


    @SuppressLint("ApplySharedPref")
    public boolean isPushChecked() {
        if (preferences == null) return false;
        return preferences.getBoolean(KEY_PUSH_CHECKED, false);
    }

    @SuppressLint("ApplySharedPref")
    public void hideGuide() {
        showGuide = false;
        if (preferences == null) return;
        preferences
                .edit()
                .putBoolean(KEY_SHOW_GUIDE, false)
                .commit();
    }


    @SuppressLint("ApplySharedPref")
    public void setGuideUrl3(String guideUrl3) {
        if (preferences == null) return;
        if (TextUtils.isEmpty(guideUrl3)) return;
        this.guideUrl3 = guideUrl3;
        preferences.edit().putString(KEY_GUIDE_URL_3, guideUrl3).commit();
    }

    /**
     * Every load falls back to a default when the key is absent. Calling init again rebuilds
     * preferences and reloads all fields from storage.
     */
    public void init(Context context) {
        // Set first because the pay URL setters read the package name from appContext.
        this.appContext = context;

        preferences = new PrefsBuilder().setContext(context).setMode(Context.MODE_PRIVATE).setName("config").setType(1).build();

        // Privacy policy, guide, IMEI and pay guide default to shown, and the phone dialog and vip
        // to off.
        this.showPrivacyPolicy = preferences.getBoolean(KEY_SHOW_PRIVACY_POLICY, true);
        this.showPhoneDialog = preferences.getBoolean(KEY_SHOW_PHONE_DIALOG, false);
        this.vip = preferences.getBoolean("vip", false);

        this.showGuide = preferences.getBoolean(KEY_SHOW_GUIDE, true);
        this.showImei = preferences.getBoolean(KEY_SHOW_IMEI, true);
        this.ascribe = preferences.getBoolean("ascribe", false);
        this.showPayGuide = preferences.getBoolean(KEY_SHOW_PAY_GUIDE, true);
        this.uId = preferences.getString(KEY_U_ID, "");
        this.userId = preferences.getInt(KEY_USER_ID, 0);

        this.group = preferences.getString("group", "");
        // The group is chosen once and persisted, so a user stays in the same group across
        // launches.
        if (TextUtils.isEmpty(this.group)) {
            // 随机选择组
            int groupNumber = new Random().nextInt() % 2;
            this.group = groupNumber == 0 ? "A" : "B";
            preferences
                    .edit()
                    .putString("group", group)
                    .commit();
        }
        this.oaid = preferences.getString(KEY_OAID, "");
        // All five links share one default built from the package name and PAY_URL_URL. A stored
        // value replaces it per key.
        this.payUrlA = preferences.getString(KEY_PAY_URL_A, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), PAY_URL_URL));
        this.payUrlB = preferences.getString(KEY_PAY_URL_B, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), PAY_URL_URL));
        this.payUrlANature = preferences.getString(KEY_PAY_URL_A_NATURE, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), PAY_URL_URL));
        this.payUrlBNature = preferences.getString(KEY_PAY_URL_B_NATURE, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), PAY_URL_URL));
        this.payUrl = preferences.getString(KEY_PAY_URL, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), PAY_URL_URL));
        this.todayKey = buildDateKey();
        String saveTime = preferences.getString(KEY_SAVE_TIME, "");
        String firstDay = preferences.getString("firstDay", "");
        // The first launch stores today's key, so later launches on that same date also report
        // firstDay.
        if (TextUtils.isEmpty(firstDay)) {
            this.firstDay = true;
            preferences.edit().putString("firstDay", this.todayKey).commit();
        } else if (firstDay.equals(this.todayKey)) {
            this.firstDay = true;
        }
        // A count saved on an earlier date is ignored, leaving saveTimes at 0.
        if (this.todayKey.equals(saveTime)) {
            this.saveTimes = preferences.getInt(KEY_SAVE_TIMES, 0);
        }
    }

    /**
     * When AppState.isEnabled() is true, the Nature variant of the user's group is returned,
     * otherwise the plain one. As in buildPayIntent, any group other than "A" is served B.
     */
    public String getPayUrlForGroup() {
        if (AppState.isEnabled()) {
            if ("A".equals(getGroup())) {
                return AppSettings.this.getPayUrlANature();
            } else {
                return AppSettings.this.getPayUrlBNature();
            }
        } else {
            if ("A".equals(getGroup())) {
                return AppSettings.this.getPayUrlA();
            } else {
                return AppSettings.this.getPayUrlB();
            }
        }
    }


    public boolean isShowImei() {
        return showImei;
    }

    public String getOaid() {
        return oaid;
    }

    public boolean isAscribe() {
        return ascribe;
    }

    @SuppressLint("ApplySharedPref")
    public void setPayUrlB(String payUrlB) {

        if (preferences == null) {
            return;
        }
        if (TextUtils.isEmpty(payUrlB)) return;
        if (payUrlB.startsWith("http")) {
            payUrlB = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrlB);

        }
        this.payUrlB = payUrlB;
        preferences
                .edit()
                .putString(KEY_PAY_URL_B, payUrlB)
                .commit();
    }

    public boolean isShowPhoneDialog() {
        return showPhoneDialog;
    }

    @SuppressLint("ApplySharedPref")
    public void hidePrivacyPolicy() {
        showPrivacyPolicy = false;
        if (preferences == null) return;
        preferences
                .edit()
                .putBoolean(KEY_SHOW_PRIVACY_POLICY, false)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public void hidePayGuide() {
        showPayGuide = false;
        if (preferences == null) return;
        preferences
                .edit()
                .putBoolean(KEY_SHOW_PAY_GUIDE, false)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setPayUrlA(String payUrlA) {
        if (preferences == null) return;
        if (TextUtils.isEmpty(payUrlA)) return;
        if (payUrlA.startsWith("http")) {
            payUrlA = String.format("activity://%s/pay?url=%s", appContext.getPackageName(), payUrlA);
        }
        this.payUrlA = payUrlA;
        preferences.edit().putString(KEY_PAY_URL_A, payUrlA).commit();
    }

    public String getPayUrlB() {
        return payUrlB;
    }
}
