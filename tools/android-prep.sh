#!/usr/bin/env bash
# Android build step for Maven (run by exec-maven-plugin at generate-sources):
# unpacks the AARs onto the class path, runs Debian's aapt over the app's and the AARs' resources
# (R classes and a resources apk), writes Robolectric's test_config.properties, and links the
# sources to compile (src/main/java minus not-built.txt, plus stubs/java) into target/selected-src.
set -euo pipefail
base=${1:-$(pwd)}
cd "$base"
t=target
app_pkg=com.igoe.fismobile
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p $t/aars $t/classes $t/merged-assets $t/generated-sources/r $t/aapt-ids/values $t/test-classes/com/android/tools

# 1. AARs: unpack, normalize their res for aapt1, put their classes on the class path
res_dirs=()
pkgs=()
for aar in $t/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$t/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e \
        's#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>#<attr name="$1"/>#g'
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -q -o "$jar" -x 'META-INF/*' -d $t/classes 2>/dev/null || [ $? -eq 11 ]
      mkdir -p $t/classes/META-INF
      unzip -q -o -j "$jar" 'META-INF/*.kotlin_module' -d "$dir/kmod" 2>/dev/null || true
      for m in "$dir"/kmod/*.kotlin_module; do
        [ -e "$m" ] && cp "$m" "$t/classes/META-INF/$name-$(basename "$m")"
      done
    done
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." $t/merged-assets/
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. $t/merged-assets/

# ids declared with @+id anywhere, so that forward references resolve in aapt1
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $t/aars/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > $t/aapt-ids/values/ids.xml

# 2. aapt: R.java for the app and the resources apk
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I $framework "${app_res[@]}" -S $t/aapt-ids "${res_dirs[@]}" \
  -A $t/merged-assets -J $t/generated-sources/r -F $t/resources.ap_ >/dev/null
r_java=$t/generated-sources/r/${app_pkg//.//}/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$r_java"

# the libraries' R classes hand on to the app's
classes=$(grep -o 'public static class [a-z]*' "$r_java" | awk '{print $4}')
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  d=$t/generated-sources/r/${pkg//.//}
  mkdir -p "$d"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $app_pkg.R.$c {}"; done
    echo "}"
  } > "$d/R.java"
done

# 3. Robolectric's config
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/$t/merged-assets
android_resource_apk=$base/$t/resources.ap_
android_custom_package=$app_pkg
EOF

# 4. the sources to compile
sel=$t/selected-src
rm -rf $sel
mkdir -p $sel
skip=$t/not-built.sorted
{ [ -f not-built.txt ] && sed -e 's/#.*//' -e 's/[[:space:]]*$//' not-built.txt | grep -v '^$' || true; } | sort -u > $skip
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) |
  comm -23 - $skip | while read -r f; do
    mkdir -p "$sel/$(dirname "$f")"
    ln -s "$base/src/main/java/$f" "$sel/$f"
  done
if [ -d stubs/java ]; then
  (cd stubs/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
    mkdir -p "$sel/stubs/$(dirname "$f")"
    ln -s "$base/stubs/java/$f" "$sel/stubs/$f"
  done
fi

# 6. The test device is not rooted: the tests run with a PATH of links to the host's tools, less su
rm -rf $t/test-path && mkdir -p $t/test-path
dirs=(); IFS=: read -ra dirs <<< "$PATH"
for ((i=${#dirs[@]}-1; i>=0; i--)); do
  [ -d "${dirs[i]}" ] && find "${dirs[i]}" -maxdepth 1 ! -type d ! -name su -print0 | xargs -0 -r ln -sf -t $t/test-path
done
