#!/bin/bash
# Android resources without the Android SDK: Debian's aapt (v1, Android 10) + android-framework-res.
#   apt-get install aapt android-framework-res
# Maven runs this (exec-maven-plugin, generate-sources) from the project directory, after
# maven-dependency-plugin has copied every .aar dependency to target/aars/.
# Produces:
#   target/classes/               the classes of every aar (so they are on the compile and test classpath)
#   target/generated-sources/r/   R.java for the app and for each library whose code uses its own R
#   target/resources.ap_          the compiled resources; Robolectric loads it (test_config.properties)
set -eu
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "build-res.sh: needs 'apt-get install aapt android-framework-res'" >&2; exit 1; }

T=target
# Up to date? (target/aars is refilled by every build; removing it keeps stale versions out)
if [ -f "$T/resources.ap_" ] && [ -z "$(find pom.xml "$0" src/main/AndroidManifest.xml src/main/res src/main/assets -newer "$T/resources.ap_" | head -1)" ]; then
  rm -rf "$T/aars"; exit 0
fi
rm -rf "$T/aar" "$T/generated-sources/r" "$T/resources.ap_"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes"

res_dirs=(-S src/main/res)   # when a resource is defined twice, the left-most -S wins
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  # aars ship no R class: generate one for each library whose code refers to its own R
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -aF "${pkg//.//}/R\$" >/dev/null; then
    packages+=("$pkg")
  fi
  # The old com.android.support libraries define the same resources as their androidx
  # successors and aapt rejects the duplicate attrs: leave their res out, androidx's serve.
  case "$name" in com.android.support.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
done

# What aapt v1 cannot compile in aars built by aapt2 for newer platforms:
# - resource folders for API 30+ (they use framework resources missing from the API 29 framework-res)
rm -rf "$T"/aar/*/res/*-v3[0-9]
# - values: <id name=x/>; a format on a framework attr; android:lStar (API 31; androidx.core
#   reads R.styleable.ColorStateListItem_android_lStar, so keep a local attr of that name);
#   percentages in <dimen>
find "$T"/aar/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's#<item name="android:lStar">[^<]*</item>##g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
# - other xml: android:lStar; forward references to ids (@id/x before @+id/x)
find "$T"/aar/*/res -name '*.xml' ! -path '*/values*' -exec sed -i -E \
  -e 's#[[:space:]]android:lStar="[^"]*"##g' \
  -e 's#"@id/#"@+id/#g' {} +
# - <macro> (material >= 1.6): substitute @macro/name by its value
if grep -q '<macro ' "$T"/aar/*/res/values/values.xml 2>/dev/null; then
  grep -lr --include='*.xml' -e '@macro/' -e '<macro ' "$T"/aar/*/res | xargs perl -0pi -e '
    BEGIN { for my $f (glob("'"$T"'/aar/*/res/values/values.xml")) {
      open my $h, "<", $f; local $/; my $s = <$h>;
      $m{$1} = $2 while $s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g } }
    s/[ \t]*<macro name="[^"]+">[^<]*<\/macro>\n?//g; s/\@macro\/(\w+)/$m{$1}/g'
fi

aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  "${res_dirs[@]}" \
  -A src/main/assets \
  -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "com.dravitix.basemodule:${packages[*]}")" \
  -F "$T/resources.ap_"
rm -rf "$T/aars"
echo "build-res.sh: $(( ${#res_dirs[@]} / 2 )) res dirs; R.java for the app + ${#packages[@]} library packages; $T/resources.ap_"
