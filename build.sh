#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
C=$PWD/node_modules/@capacitor/android/capacitor/src/main M=$PWD/src
cd target; rm -rf aar cls gen; mkdir -p aar cls/com/android/tools gen
S=
for a in dep/*.aar; do
 d=aar/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d cls
 [ -d $d/res ] && S="$S -S $d/res"
done
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -I dep/android-all-*.jar -M $M/main/AndroidManifest.xml -S $C/res $S -A $M/main/assets -A $C/assets -F app.apk -J gen --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | tr '\n' :)
echo android_resource_apk=$PWD/app.apk > cls/com/android/tools/test_config.properties
javac -nowarn -d cls -cp 'cls:dep/*' $(find $C/java gen $M/main/java $M/test/java -name '*.java')
java -cp 'cls:dep/*' org.junit.runner.JUnitCore com.evnerex.app.MainActivityTest
