#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files: its classes (and bundled jars) go into
# target/classes, its res/ is linked with the app's by aapt, which writes R (final ids) for the app
# and for each library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
target=$1
framework=$2
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aars" "$gen" "$target/classes"
res_args=()
packages=()
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -I "$framework" -F "$target/resources.ap_" 2>&1 | grep -v -e '^warning' -e 'Warning' || true
test -f "$gen/com/solranex/ytline/R.java"
