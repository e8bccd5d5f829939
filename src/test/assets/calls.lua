-- A test page whose code makes the runtime's calls; what they run is noted in "seen".
seen = {}
function note(text) seen[#seen + 1] = text end
function onMessage() note("message from " .. tostring(_G[""]):match("([%w$]+)@")) end
