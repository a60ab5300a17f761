#!/usr/bin/env bash
# Unpacks the AARs that the pom copied to target/aar-files (classes onto the class path, res/ and manifest
# for aapt), then links the app's and the libraries' resources and the app's assets with Debian's aapt: the R
# classes, the resource package (resources.ap_) and the Robolectric test config that points at it. Called by the pom.
set -euo pipefail
base=$1 target=$2
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
conf=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$gen" "$conf" "$target/classes" "$target/test-classes"

unpack() { # aar, folder for its parts, folder for its classes
  local dir=$2/$(basename "$1" .aar)
  [ -d "$dir" ] && return
  mkdir -p "$dir"
  unzip -qo "$1" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -x 'META-INF/*' -d "$3"
  # this aapt knows ids only as <item type="id">
  [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
  return 0
}
for aar in "$target"/aar-files/*.aar; do unpack "$aar" "$target/aar" "$target/classes"; done
for aar in "$target"/aar-test-files/*.aar; do unpack "$aar" "$target/aar-test" "$target/test-classes"; done

res=()
[ -d "$base/src/main/res" ] && res+=(-S "$base/src/main/res")
packages=(mobivement.jalvivex.com.core1 filtering app.settings.veldatra)
for lib in "$target"/aar/*/; do
  [ -d "$lib/res" ] && [ -f "$lib/AndroidManifest.xml" ] || continue
  res+=(-S "$lib/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_" \
  2> >(grep -v 'nothing matches overlay file' >&2)

cat > "$conf/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.torvador.veldatra
PROPS
