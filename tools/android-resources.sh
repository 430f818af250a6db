#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes) and runs Debian's aapt over the app's and the AARs' resources: it writes
# R.java (target/generated-sources/r) and the resource package Robolectric reads (target/resources.ap_).
set -euo pipefail
target="$1"
cd "$(dirname "$0")/.."
unpacked="$target/aar-unpacked"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r"
res_args=()
packages="com.lihang:com.hjq.widget:com.shuyu.gsyvideoplayer.lib"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 rejects a format on an android: attribute inside a styleable
    if [ -d "$dir/res/values" ]; then
      perl -pi -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g' "$dir"/res/values/*.xml
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" 
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
if [ -d stubs/res ]; then res_args=(-S stubs/res "${res_args[@]}"); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -J "$target/generated-sources/r" \
  --extra-packages "$packages" \
  -F "$target/resources.ap_"
