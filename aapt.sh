#!/bin/bash -e
# Gradle's part: unpacks the aars, makes R and the resource apk that Robolectric loads.
t=target cap=node_modules/@capacitor/android/capacitor/src/main
res="-S src/main/res -S $cap/res" pkgs=com.getcapacitor.android
mkdir -p $t/r
for aar in $t/dependency/*.aar; do
    d=${aar%.aar}
    unzip -qo $aar -d $d && unzip -qo $d/classes.jar -d $t/classes
    v=$d/res/values/values.xml
    [ -f $v ] && res+=" -S $d/res" && sed -Ei 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' $v
    [ -s $d/R.txt ] && pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $cap/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/res.apk --extra-packages $pkgs
rm $t/r/com/telroto/scanbeton/R.java
