#!/usr/bin/env bash
# Links the app's resources with the AARs' resources by Debian's aapt: writes the app's R class, an R class
# for each library package (with that library's own symbols), target/resources.ap_ and Robolectric's
# test_config.properties.
set -euo pipefail
base=$1; target=$2; fw=$3
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw is missing: apt-get install android-framework-res" >&2; exit 1; }
gen="$target/generated-sources/r"
rm -rf "$gen" "$target/res-app"; mkdir -p "$gen"
# aapt 1 reads aapt2-era resources only after three rewrites
fix() {
  find "$1" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name=/<item type="id" name=/g;
    s/(<attr\s+)format="[^"]*"\s+(name="android:[^"]*")/$1$2/g;
    s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g;
    s/"\@id\//"\@+id\//g;'
}
cp -r "$base/src/main/res" "$target/res-app"
fix "$target/res-app"
args=(-S "$target/res-app")
for d in "$target"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] && [ -d "$d/res" ] || continue
  if [ ! -f "$d/.fixed" ]; then fix "$d/res"; touch "$d/.fixed"; fi
  args+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${args[@]}" -A "$base/src/main/assets" -J "$gen" --output-text-symbols "$target" -F "$target/resources.ap_"
# library R classes: each AAR's own symbols, valued from the merged table
for d in "$target"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "com.dortedex.axisgrosir" ] || continue
  [ -f "$gen/${pkg//.//}/R.java" ] && continue
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" -f "$base/build/genr.awk" "$target/R.txt" "$d/R.txt" > "$gen/${pkg//.//}/R.java"
done
cfg="$target/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.dortedex.axisgrosir
P
