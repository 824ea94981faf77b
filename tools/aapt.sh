#!/usr/bin/env bash
# Part of the Maven build (generate-sources): puts the classes of each AAR on the class path and
# builds the resources with Debian's aapt2 (R classes and the resource apk that Robolectric loads).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/flat $t/generated-sources/r
mkdir -p $t/flat $t/classes $t/aar-classes $t/test-classes/com/android/tools $t/generated-sources/r
overlays=()
packages=()
for f in $t/aar/*.aar; do
  n=$(basename "$f" .aar)
  d=$t/aar/$n
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  case $n in monitor-*|espresso-*) dest=$t/test-classes ;; *) dest=$t/aar-classes ;; esac
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $dest; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $t/flat/$n.zip
    overlays+=(-R $t/flat/$n.zip)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # utilcode's code reads the R classes that src/main/java holds for it.
    [ "$p" = com.blankj.utilcode ] || packages+=("$p")
  fi
done
python3 tools/jetify.py $t/aar-classes
cp -r $t/aar-classes/. $t/classes/
echo "${packages[*]}" > $t/flat/packages.txt
aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -I $fw --manifest src/main/AndroidManifest.xml --auto-add-overlay "${overlays[@]}" \
  -R $t/flat/app.zip -A src/main/assets --java $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}"):com.hss01248.dialog" -o $t/resources.apk
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.example.zdj
PROPS
