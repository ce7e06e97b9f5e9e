#!/usr/bin/env python3
"""Copy src/main/java to the build's source folder, less the files the pom's exclude list names
(glob patterns relative to src/main/java, whitespace separated), so that javac and kotlinc both
compile exactly the included set.  usage: stage-sources.py SRC OUT "PATTERNS" """
import fnmatch, os, shutil, sys
src, out, pats = sys.argv[1], sys.argv[2], sys.argv[3].split()
shutil.rmtree(out, ignore_errors=True)
n = 0
for d, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), src)
        if any(fnmatch.fnmatch(rel, p) for p in pats):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel)); n += 1
print(f"stage-sources: {n} files staged, {len(pats)} exclude patterns")
