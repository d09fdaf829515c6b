#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. unpacks each AAR's classes.jar into target/classes (Maven puts no AAR on a class path);
#  2. links the app's and the AARs' resources with Debian's aapt: R classes and a resources apk
#     that Robolectric reads (binary mode, com/android/tools/test_config.properties);
#  3. lays out target/sources: src/main/java and stubs/ less the files pom.xml leaves out.
# Argument: the paths under src/main/java that pom.xml leaves out (files or folders ending in /).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
excluded=" $(echo ${1:-}) "
mkdir -p "$t/classes" "$t/aar" "$t/test-classes/com/android/tools"
rm -rf "$t/sources" "$t/res-libs" && mkdir -p "$t/sources" "$t/res-libs"

framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] && command -v aapt >/dev/null || { echo "prepare.sh: needs aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }

packages=()
res_args=()
for aar in $(tr ':' '\n' < "$t/dependencies.txt" | grep '\.aar$'); do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads the AARs' resources after three mechanical fixes, made on a copy.
    cp -r "$dir/res" "$t/res-libs/$name"
    find "$t/res-libs/$name" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
      's/(<attr name="android:[^"]*") format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g; s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
    find "$t/res-libs/$name" -name '*.xml' -path '*/layout*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    res_args+=(-S "$t/res-libs/$name")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # An R class only for the library packages whose own classes read it.
    if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null; then
      packages+=("$pkg")
    fi
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$t/sources" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.tiklike.app
CFG

# Sources: src/main/java and stubs/, less what pom.xml leaves out.
for root in "$base/src/main/java" "$base/stubs"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | while read -r f; do
    skip=
    for x in $excluded; do
      case "$x" in */) [[ "$f" == "$x"* ]] && skip=1 ;; *) [[ "$f" == "$x" ]] && skip=1 ;; esac
    done
    [ -n "$skip" ] && [ "$root" = "$base/src/main/java" ] && continue
    mkdir -p "$t/sources/$(dirname "$f")"
    ln -sf "$root/$f" "$t/sources/$f"
  done
done
