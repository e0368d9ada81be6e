#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files (classes.jar goes on the class path), then
# links src/main/res with the resources of the unpacked AARs through Debian's aapt: writes the R
# classes of the app and of each library package into target/generated-sources/r, the resource
# APK into target/app-res.apk, and Robolectric's test_config.properties pointing at it.
set -e
cd "$(dirname "$0")/../.."
T=target
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ "$d/classes.jar" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # aapt 1 reads an id declared as <item type="id">, not as the newer <id> tag.
    [ -d "$d/res/values" ] && sed -i 's|<id name=|<item type="id" name=|' "$d"/res/values/*.xml
    touch "$d/classes.jar"; }
done
mkdir -p $T/generated-sources/r $T/generated-test-resources/robolectric/com/android/tools
args=()
pkgs=com.zaldelix.clean
for d in $T/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -F $T/app-res.apk
cat > $T/generated-test-resources/robolectric/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app-res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.suixiang.gongju
PROPS
