#!/usr/bin/env bash
# Run by Maven (generate-sources). Maven puts no AAR on a class path, so this unpacks the AARs
# that maven-dependency-plugin copied into target/aar/{main,test}: their classes into
# target/classes or target/test-classes, and their resources into one Debian aapt call that
# writes R for the app and for every library package, and the resource APK Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
res=() pkgs=()
# Dependents before dependencies: aapt takes the first -S that holds a resource.
aars=$(printf '%s\n' "$t"/aar/main/*design-*.aar "$t"/aar/main/*appcompat-*.aar; ls "$t"/aar/main/*.aar | grep -v -e design- -e appcompat-)
for aar in $aars "$t"/aar/test/*.aar; do
  d=$t/aar/unpacked/$(basename "$aar" .aar)
  out=$t/classes
  case $aar in "$t"/aar/test/*) out=$t/test-classes ;; esac
  mkdir -p "$d" "$out"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = "$t/classes" ]; then
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.lornevex.rootchecker
EOF
