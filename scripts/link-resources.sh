#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks each AAR that Maven copied to
# $BUILD/aars, puts its classes on the class path (hard links in a fresh target/classes, since Kotlin
# writes elsewhere and cannot read nested classes from its own output folder; androidx.test:monitor
# in a fresh target/test-classes), links src/main/res with every library's res through Debian's aapt, writes R
# for the app and each library package, and the .ap_ that Robolectric reads through
# com/android/tools/test_config.properties.
set -euo pipefail
BASE=$1
BUILD=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "aapt and $FRAMEWORK are needed: apt-get install -y aapt android-framework-res" >&2; exit 1; }

mkdir -p "$BUILD/aar" "$BUILD/lib-classes" "$BUILD/lib-test-classes" "$BUILD/generated-sources/r"
stamp=$BUILD/aar/.unpacked
if [ ! -f "$stamp" ] || [ -n "$(find "$BUILD/aars" -newer "$stamp" -name '*.aar')" ]; then
  for aar in "$BUILD"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$BUILD/aar/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    dest=$BUILD/lib-classes
    case $name in monitor-*) dest=$BUILD/lib-test-classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'; done
    # aapt v1 takes no <id name="..."/> in values
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    fi
  done
  touch "$stamp"
fi
rm -rf "$BUILD/classes" "$BUILD/test-classes" "$BUILD/kotlin-classes"
cp -al "$BUILD/lib-classes" "$BUILD/classes"
cp -al "$BUILD/lib-test-classes" "$BUILD/test-classes"

args=() packages=()
for dir in "$BUILD"/aar/*/; do
  case $dir in */monitor-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$BASE/src/main/res" "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$BUILD/generated-sources/r" -F "$BUILD/resources.ap_" --extra-packages "$extra"

package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$BUILD/classes/com/android/tools"
cat > "$BUILD/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$package
PROPS
