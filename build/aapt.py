#!/usr/bin/env python3
"""Makes R.java (app and library packages) and res.apk with Debian's aapt.
Usage: aapt.py PROJECT_ROOT BUILD_DIR. The AARs are the ones unpacked by the aars module."""
import glob, os, re, shutil, subprocess, sys

root, out = sys.argv[1], sys.argv[2]
aar_res = os.path.join(out, 'aar-res')
shutil.rmtree(aar_res, ignore_errors=True)
dirs, packages = [], []
for lib in sorted(glob.glob(os.path.join(root, 'aars/target/aar/*/*'))):
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    res = os.path.join(lib, 'res')
    if os.path.isdir(res) and any(os.scandir(res)):
        copy = os.path.join(aar_res, os.path.basename(os.path.dirname(lib)) + '__' + os.path.basename(lib))
        shutil.copytree(res, copy)
        dirs.append(copy)
        if package not in packages:
            packages.append(package)
subprocess.run([sys.executable, os.path.join(root, 'build/aapt-fixres.py'), aar_res], check=True)
cmd = ['aapt', 'package', '-f', '-m', '-J', os.path.join(out, 'compile-src'),
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
       '-I', '/usr/share/android-framework-res/framework-res.apk', '--auto-add-overlay',
       '--extra-packages', ':'.join(['com.milalix.hellomarket.design'] + [p for p in packages if p != 'com.milalix.hellomarket']),
       '-S', os.path.join(root, 'src/main/res')]
for d in dirs:
    cmd += ['-S', d]
if os.path.isdir(os.path.join(root, 'src/main/assets')):
    cmd += ['-A', os.path.join(root, 'src/main/assets')]
cmd += ['-F', os.path.join(out, 'res.apk')]
subprocess.run(cmd, check=True)
