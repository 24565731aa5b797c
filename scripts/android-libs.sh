#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by the pom's antrun execution).
#   unpack TARGET            unzip each AAR that copy-dependencies put under TARGET/aars/{main,test}
#                            into TARGET/aar/NAME (classes.jar, libs/, manifest, res) and rewrite a
#                            copy of its res for aapt v1 (res-aapt)
#   link TARGET FRAMEWORK JARJAR_CLASSPATH
#                            move the libraries built against the support library onto androidx
#                            (jarjar, scripts/jetify.rules), put the AARs' classes on the class path
#                            (TARGET/classes, test AARs in TARGET/test-classes), link the app's res
#                            with the AARs' res by aapt into TARGET/resources.ap_, generate every R
#                            class into TARGET/generated-sources/r, and write Robolectric's
#                            test_config.properties
# Unchanged AARs are not unpacked again.
set -euo pipefail
cmd=$1 target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
jetified="cn.bingoogolapple.bga-banner io.github.scwang90.refresh-layout-kernel io.github.scwang90.refresh-header-classics
  io.github.scwang90.refresh-footer-classics io.github.scwang90.refresh-drawable-paint com.orhanobut.logger"

unpack() {
  for kind in main test; do
    for aar in "$target"/aars/$kind/*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar) dir="$target/aar/$name"
      [ "$dir/kind" -nt "$aar" ] && continue
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        cp -r "$dir/res" "$dir/res-aapt"
        find "$dir/res-aapt" -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
          -e 's#"@id/#"@+id/#g' {} +
      fi
      echo "$kind" > "$dir/kind"
    done
  done
}

link() {
  local framework=$1 jarjar_cp=$2 sres=() pkgs=()
  mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
  for name in $jetified; do
    dir="$target/aar/$name"
    if [ ! "$dir/classes-androidx.jar" -nt "$dir/classes.jar" ]; then
      java -cp "$jarjar_cp" org.pantsbuild.jarjar.Main process "$base/scripts/jetify.rules" \
        "$dir/classes.jar" "$dir/classes-androidx.jar"
    fi
  done
  for dir in "$target"/aar/*/; do
    dir=${dir%/} out="$target/classes"
    [ "$(cat "$dir/kind")" = test ] && out="$target/test-classes"
    jar="$dir/classes.jar"
    [ -f "$dir/classes-androidx.jar" ] && jar="$dir/classes-androidx.jar"
    if [ ! "$out/.unpacked-${dir##*/}" -nt "$jar" ]; then
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'
      for lib in "$dir"/libs/*.jar; do
        [ -f "$lib" ] && unzip -q -o "$lib" -d "$out" -x 'META-INF/MANIFEST.MF'
      done
      touch "$out/.unpacked-${dir##*/}"
    fi
    [ "$(cat "$dir/kind")" = test ] && continue
    [ -d "$dir/res-aapt" ] && sres+=(-S "$dir/res-aapt")
    if [ -f "$dir/AndroidManifest.xml" ]; then
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${sres[@]}" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
  # The compiler's excludes keep the committed com/brivotra/yb/R.java and androidx/cardview/R.java
  # out; they would match the generated ones too, so those move to a path the excludes don't name.
  for r in com/brivotra/yb androidx/cardview; do
    mkdir -p "$target/generated-sources/r/aapt/$r"
    mv "$target/generated-sources/r/$r/R.java" "$target/generated-sources/r/aapt/$r/R.java"
  done
  mkdir -p "$target/test-classes/com/android/tools"
  cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.brivotra.yb
PROPS
}

case $cmd in
  unpack) unpack ;;
  link) link "$3" "$4" ;;
  *) echo "usage: $0 unpack TARGET | link TARGET FRAMEWORK JARJAR_CLASSPATH" >&2; exit 2 ;;
esac
