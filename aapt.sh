#!/usr/bin/env bash
# Resource step for the Maven build (generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aar/{main,test}, rewrites their res/ for aapt v1,
# and runs Debian's aapt once to make R.java and target/app.ap_ (read by Robolectric).
set -euo pipefail
frameworkres=$1
cd "$(dirname "$0")"
t=target
rm -rf "$t/aarx" "$t/generated-sources/aapt"
mkdir -p "$t/aarx" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt"
resargs=() packages=()
for aar in "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar) dir="$t/aarx/$name"
  if [ -e "$t/aar/main/$name.aar" ]; then out="$t/classes"; else out="$t/test-classes"; fi
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ "$out" = "$t/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    resargs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --no-crunch -M src/main/AndroidManifest.xml -I "$frameworkres" \
  -S src/main/res "${resargs[@]}" --auto-add-overlay --extra-packages "$extra" \
  -J "$t/generated-sources/aapt" -F "$t/app.ap_"
