#!/usr/bin/env python3
"""Android build steps Maven has no plugin for, run from the project root at generate-sources:
unpacks the AARs (target/aars, copied there by maven-dependency-plugin) and puts their classes into
target/classes; makes their res readable by Debian's aapt 1 (API 29); runs aapt over src/main/res,
the AARs' res and src/main/assets, which writes R.java for the app and each AAR package and the
resources apk Robolectric reads."""
import glob, os, re, shutil, subprocess, zipfile

TARGET = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.dratara.navigation.routefinder.map.weather'


def patch_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), flags=re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            out.append(a)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)


def unpack(aar, dst):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dst)
    res = os.path.join(dst, 'res')
    for d in glob.glob(os.path.join(res, '*')):
        if re.search(r'-v3\d(-|$)', os.path.basename(d)):
            shutil.rmtree(d)
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')) + glob.glob(os.path.join(res, 'layout*', '*.xml')):
        with open(f, encoding='utf-8') as fh:
            text = fh.read()
        text = patch_values(text) if '/values' in f else text.replace('"@id/', '"@+id/')
        with open(f, 'w', encoding='utf-8') as fh:
            fh.write(text)
    for jar in [os.path.join(dst, 'classes.jar')] + glob.glob(os.path.join(dst, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(os.path.join(TARGET, 'classes'), [n for n in z.namelist() if n.endswith(('.class', '.kotlin_module'))])
    open(os.path.join(dst, '.done'), 'w').close()


def main():
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        dst = os.path.join(TARGET, 'aar-x', os.path.basename(aar)[:-4])
        if not os.path.exists(os.path.join(dst, '.done')) or not os.path.isdir(os.path.join(TARGET, 'classes', 'androidx')):
            shutil.rmtree(dst, ignore_errors=True)
            unpack(aar, dst)
        with open(os.path.join(dst, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
        if glob.glob(os.path.join(dst, 'res', '*')):
            res_dirs.append(os.path.join(dst, 'res'))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-S', 'src/main/res']
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'resources.apk'),
            '--extra-packages', ':'.join(p for p in dict.fromkeys(packages) if p != PACKAGE)]
    subprocess.run(cmd, check=True)
    props = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as fh:
        fh.write('android_resource_apk=%s/resources.apk\nandroid_custom_package=%s\n' % (TARGET, PACKAGE))


if __name__ == '__main__':
    main()
