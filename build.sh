#!/bin/sh
# Does the Android plugin's part: unpacks the AARs, links resources with aapt, compiles Capacitor.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/libs
C=node_modules/@capacitor/android/capacitor/src/main T=target
S="-S $C/res" P=; mkdir -p $T/aar $T/gen
for a in $T/libs/*.aar; do
  d=$T/aar/$(basename $a .aar); rm -rf $d; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
  [ -f $d/res/values/values.xml ] && sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I $T/libs/android-all-*.jar -J $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -F $T/resources.ap_
javac -nowarn -d $T/classes -cp "$T/libs/*:$T/classes" $(find $C/java $T/gen -name '*.java')
