#!/usr/bin/env bash
# Build step, run by pom.xml in generate-sources: unpacks the AARs that Maven copied to
# target/aars, puts their classes where the compile and test class paths see them (target/classes),
# has Debian's aapt make R and the resource package from src/main/res and the AARs' resources,
# and writes the test_config.properties through which Robolectric finds that package.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aars" "$target/classes" "$gen"

for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  [ "$aar" -nt "$dir" ] || continue
  rm -rf "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
  done
  touch "$dir"
done

# What aapt1 can't read as the libraries ship it: <id> elements, android: attrs given a format
# (constraintlayout), and material's layouts naming ids with @id/ before declaring them.
python3 - "$aars" <<'PY'
import glob, re, sys
for path in glob.glob(sys.argv[1] + '/*/res/values*/*.xml'):
    text = open(path, encoding='utf-8').read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
    if fixed != text:
        open(path, 'w', encoding='utf-8').write(fixed)
PY
for layout in "$aars"/material/res/layout*/*.xml; do
  [ -f "$layout" ] && sed -i 's/"@id\//"@+id\//g' "$layout"
done

# App resources first: they override the libraries'.
args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
# The app's assets (Lottie animations the pages play) go into the resource APK, where Robolectric reads them.
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# The code names some resource classes as top-level R$type classes (src/main/java/androidx/fragment/
# R$id.java): in each package that has such a file, or whose R$type classes the code imports,
# R.java becomes one top-level class per type, and a type whose file is in the build is left to that file.
for rjava in $(find "$gen" -name R.java); do
  dir=$(dirname "$rjava"); rel=${dir#$gen/}
  pkg=$(echo "$rel" | tr / .)
  ls "$base/src/main/java/$rel"/R\$*.java >/dev/null 2>&1 || grep -rqF "import $pkg.R\$" "$target/sources" || continue
  awk -v dir="$dir" -v pkg="$pkg" -v built="$target/sources/$rel" '
    /^    public static final class [a-z_]+ \{/ {
      type = $5; file = dir "/R$" type ".java"
      if ((getline test < (built "/R$" type ".java")) >= 0) { skip = 1; next }
      skip = 0; print "package " pkg ";\npublic final class R$" type " {" > file; next }
    /^    };?$/ { if (!skip && file) print "}" > file; file = ""; next }
    file && !skip { print > file }
  ' "$rjava"
  # A type whose file is in the build is compiled here with the rest, for the reason below.
  for built in "$target/sources/$rel"/R\$*.java; do [ -f "$built" ] && mv "$built" "$dir/"; done
  # Library class files name R as the outer class of R$type: javac needs an R to find.
  printf 'package %s;\npublic final class R {\n    private R() {\n    }\n}\n' "$pkg" > "$rjava"
done
# javac, when a library class file that names R$type as a member of R comes before the top-level
# R$type source, silently writes no class for it (material's R$attr, and on another machine
# androidx.fragment's R$id, went missing that way): the R classes are compiled here, alone, and the
# code's compile reads them as class files.
find "$gen" -name '*.java' > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$target/classes" @"$target/r-sources.txt"
rm -rf "$gen"; mkdir -p "$gen"

mkdir -p "$target/robolectric/com/android/tools"
cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixnodex.videoplayer.hd
PROPS
