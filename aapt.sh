#!/usr/bin/env bash
# Unpacks the AARs: their classes go on the class path, and aapt links their resources with the
# app's, writing R for the app and each library package and the resource apk Robolectric reads.
set -eu
target=$1
shift
mkdir -p "$target/aars" "$target/classes" "$target/r"
res=() packages=()
for aar in "$@"; do
  dir=$target/aars/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name=.../> in values.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id /<item type="id" /g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/r" -F "$target/app.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
