#!/bin/sh
# Steps Maven can't do, then mvn "$@"
set -e
npm ci
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
S="-S src/main/res -S $C/res"
for a in $(tr : ' ' <target/cp); do case $a in *.aar)
  d=target/${a##*/}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
esac; done
sed -i 's/<id name/<item type="id" name/' target/*/res/values*/*.xml
J=$(grep -o '[^:]*android-all[^:]*' target/cp)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets -I $J \
  --custom-package com.getcapacitor.android --extra-packages ${P#:} -J target/gen -F target/app.ap_
javac -d target/classes -cp target/classes:$(cat target/cp) $(find $C/java target/gen -name '*.java')
mvn -q -Dmaven.compiler.source=17 -Dmaven.compiler.target=17 "$@"
