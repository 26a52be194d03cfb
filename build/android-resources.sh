#!/usr/bin/env bash
# Run from target/ with the project's root as $1: unpacks the aars that Maven copied, then
# compiles the resources with aapt into resources.ap_ and R.java files (the app, the common module
# and each aar package, all with the same ids) for Robolectric.
set -euo pipefail
root=$1
unpack() { # $1 folder of .aar files, $2 where their classes go
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}; mkdir -p "$d"
    (cd "$d" && jar xf "../$(basename "$a")")
    [ -f "$d/classes.jar" ] && (cd "$2" && jar xf "../$d/classes.jar")
  done
}
unpack aars classes
unpack test-aars test-classes
res=() pkgs=(com.branedex.common)
for d in aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# aapt writes Manifest.java for the declared permissions; the tree holds its own.
rm -f generated-sources/r/com/branedex/dadaopassenger/Manifest.java
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.branedex.dadaopassenger
PROPS
