#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar, puts their classes on the class path
# (target/classes), compiles the app's resources and R classes with aapt, and tells Robolectric where they are.
set -euo pipefail
T=target
rm -rf $T/aar-x $T/generated-sources/r $T/generated-sources/r-lib
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r $T/generated-sources/r-lib
res_args=() packages=(app.music app.music.player aaf.zwgouwn.qaefvx.di)
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    [ -f "$d/res/values/values.xml" ] && sed -i '/android:lStar/d' "$d/res/values/values.xml"
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
# The libraries' R classes go to javac alone: beside Kotlin's sources they hide the libraries' nested classes.
for d in $T/generated-sources/r/*/; do
  [ "$(basename "$d")" = app ] || [ "$(basename "$d")" = aaf ] || mv "$d" $T/generated-sources/r-lib/
done
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties 2>/dev/null || mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=app.music.player
PROPS
