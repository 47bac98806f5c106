#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs, compiles res/ with Debian's aapt into R and
# target/resources.ap_, and tells Robolectric where the app's manifest and resources are.
set -e
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=; ASSETS=
for a in $(cd $T/aar-main && find . -name '*.aar' | sort); do
  d=$T/aar/$(echo ${a#./} | tr / _)
  unzip -qo $T/aar-main/$a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $T/classes -x 'META-INF/*'; fi; done
  if [ -d $d/res ]; then RES="$RES -S $d/res"; fi
  if [ -d $d/assets ]; then ASSETS="$ASSETS -A $d/assets"; fi
done
# AARs that only the tests bring (Robolectric's)
for a in $(cd $T/aar-test && find . -name '*.aar' | sort); do
  if [ -f $T/aar-main/$a ]; then continue; fi
  d=$T/aar/test_$(echo ${a#./} | tr / _)
  unzip -qo $T/aar-test/$a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $T/test-classes -x 'META-INF/*'; fi; done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $RES -A src/main/assets $ASSETS \
  --extra-packages androidx.appcompat:androidx.cardview:androidx.coordinatorlayout:androidx.recyclerview:androidx.transition:com.google.android.material:com.google.android.gms.common:com.makeramen.roundedimageview \
  -J $T/generated-sources/r -F $T/resources.ap_
# the app's Manifest.java is committed
find $T/generated-sources/r -name Manifest.java -delete
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dradator.copybook\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
