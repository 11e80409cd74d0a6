#!/bin/bash
# Bound to generate-sources (exec-maven-plugin, run in the project dir) right after
# maven-dependency-plugin copied every AAR of the build (transitive, all scopes) to target/aar.
set -e
T=target S=() P=()
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  # classes.jar + libs/*.jar are unpacked into target/classes: on javac's and surefire's class path
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && S+=(-S "$d/res")
  # each library gets its R class (--extra-packages, package from its manifest) unless its R.txt is empty
  [ -f "$d/R.txt" -a ! -s "$d/R.txt" ] || P+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
done
# aapt2-only syntax that the old aapt rejects: <id>, format= on android: attrs, forward @id refs
find $T/aar -path '*/res/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/;
  s/<attr format="[^"]*" name="android:/<attr name="android:/; s/"@id\//"@+id\//g' {} +
mkdir -p $T/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F $T/app.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
javac -nowarn -d $T/classes $(find $T/r -name R.java)
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=%s/app.ap_\n' $T \
  > $T/test-classes/com/android/tools/test_config.properties
