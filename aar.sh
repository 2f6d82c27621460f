# Unpacks each AAR's classes into target/classes and links the app's and the AARs' resources into R and target/res.apk.
set -e
cd target
mkdir -p classes r aar
res=() pkgs=
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || { res+=(-S $d/res); pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); }
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
javac -nowarn -d classes $(find r -name R.java)
