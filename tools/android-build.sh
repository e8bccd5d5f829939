#!/usr/bin/env bash
# Part of the Maven build (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes in target/classes (Maven puts no AAR on a class path), compiles the app's and
# the libraries' resources with Debian's aapt into target/resources.ap_ and their R classes,
# generates the channel messages (Ysp) with protoc, and points Robolectric at the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=src/main
rm -rf $T/aar $T/generated-sources/r $T/generated-sources/proto
mkdir -p $T/aar $T/classes/com/android/tools $T/generated-sources/r $T/generated-sources/proto
S=()
P=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  # The androidx twins of the support libraries define the same attributes: one copy is compiled.
  if [ ! -d "$d/res" ] || [ "$n" = support-compat-28.0.0 ]; then continue; fi
  if [[ $n == *-1.0.0 && -f $T/aars/${n%-*}-28.0.0.aar ]]; then continue; fi
  S+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M $APP/AndroidManifest.xml \
  -S $APP/res "${S[@]}" -A $APP/assets -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.almevia.sf2025 --extra-packages "$(IFS=:; echo "${P[*]}")" -F $T/resources.ap_
# The tests' pages (src/test/res, src/test/assets) are compiled beside the app's into a second
# package, which Robolectric reads in the tests.
# The app's ids stay as they are when the tests' layouts name only android:id ids.
rm -rf $T/test-assets
mkdir -p $T/test-classes/com/android/tools $T/test-assets
cp -r $APP/assets/. $T/test-assets/
if [ -d src/test/assets ]; then cp -r src/test/assets/. $T/test-assets/; fi
TEST_RES=()
if [ -d src/test/res ]; then TEST_RES=(-S src/test/res); fi
aapt package -f --auto-add-overlay -M $APP/AndroidManifest.xml "${TEST_RES[@]}" -S $APP/res "${S[@]}" \
  -A $T/test-assets -I /usr/share/android-framework-res/framework-res.apk -F $T/test-resources.ap_
protoc -I $APP/proto --java_out=$T/generated-sources/proto $APP/proto/*.proto
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$APP/AndroidManifest.xml
android_merged_assets=$PWD/$APP/assets
android_resource_apk=$PWD/$T/resources.ap_
PROPS
sed -e "s|$APP/assets|$T/test-assets|" -e "s|resources.ap_|test-resources.ap_|" \
  $T/classes/com/android/tools/test_config.properties > $T/test-classes/com/android/tools/test_config.properties
